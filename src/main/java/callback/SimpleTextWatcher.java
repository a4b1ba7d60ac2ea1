/*
 * Abstract TextWatcher adapter with no-op beforeTextChanged and afterTextChanged, so an anonymous
 * subclass only implements the one remaining callback.
 */
package callback;

import android.text.Editable;
import android.text.TextWatcher;

// onTextChanged is left to subclasses
public abstract class SimpleTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
