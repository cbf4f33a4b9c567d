// Stand-in for androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat (framework code R8 placed in an app package); type only.
package app.textinput;

public abstract class AccessibilityDelegate {
    public p0.v_2 view;
    public boolean checkingForChanges;

    public abstract void checkForSemanticsChanges();
}
