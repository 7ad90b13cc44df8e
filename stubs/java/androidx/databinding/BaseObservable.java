// Stand-in for the data-binding runtime (androidx.databinding), which no registry here serves:
// the base of ViewDataBinding. Nothing in this app registers property-change callbacks, so a
// change has no one to be told.
package androidx.databinding;

public class BaseObservable {

    /**
     * Does nothing; the library's version notifies listeners.
     */
    public void notifyPropertyChanged(int fieldId) {
    }
}
