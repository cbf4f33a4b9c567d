// Stand-in for androidx.core.view.SoftwareKeyboardControllerCompat (framework code R8 placed in an app package).
package app.controllers;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SoftKeyboardController {
    /** mImpl. */
    public Object delegate;
    public View view;

    public void show() {
        ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
    }

    public void hide() {
        ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
