package callbacks;

public interface OnTripleSelectedListener {
    /**
     * All three values arrive together in one call.
     */
    public void onSelected(int a, int b, int c);
}
