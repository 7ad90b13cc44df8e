/*
 * Callback that receives a chosen date and time, both as strings.
 */
package callbacks;

public interface OnPairSelectedListener {
    public void onSelected(String date, String time);
}
