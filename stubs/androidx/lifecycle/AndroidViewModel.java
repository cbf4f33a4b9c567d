// Stand-in for androidx.lifecycle.AndroidViewModel.
package androidx.lifecycle;

import android.app.Application;

public class AndroidViewModel extends O_2 {
    private final Application application;

    public AndroidViewModel(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
