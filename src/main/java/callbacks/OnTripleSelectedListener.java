/*
 * Callback that receives a chosen date as separate year, month and day integers.
 */
package callbacks;

public interface OnTripleSelectedListener {
    public void onSelected(int year, int month, int day);
}
