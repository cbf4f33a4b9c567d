// Stand-in for androidx.compose.ui.text.input.TextInputServiceAndroid.TextInputCommand (framework code R8 placed in an app package).
package app.tasks;

public enum KeyboardAction {
    StartInput, StopInput, ShowKeyboard, HideKeyboard
}
