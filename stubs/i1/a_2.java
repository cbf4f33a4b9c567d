// Stand-in for androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory (minified name used by
// the code), which also makes AndroidViewModels from the extras' Application as AndroidViewModelFactory does.
package i1;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.O_2;

public final class a_2 implements androidx.lifecycle.Q_2 {
    public static final androidx.lifecycle.Q_2 a_3 = new a_2();

    @Override
    public O_2 create(Class<?> modelClass, g1.b_2 extras) {
        try {
            Object application = extras.map.get(g1.b_2.APPLICATION);
            if (AndroidViewModel.class.isAssignableFrom(modelClass) && application != null) {
                return (O_2) modelClass.getConstructor(Application.class).newInstance(application);
            }
            return (O_2) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
