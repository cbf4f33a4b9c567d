// Stand-in for androidx.lifecycle.viewmodel.internal.ViewModelProviderImpl (its minified name never appears;
// the code's A1.f_2 there is this class).
package i1;

import androidx.lifecycle.O_2;

public final class c_2 {
    private final androidx.lifecycle.U_2 store;
    private final androidx.lifecycle.Q_2 factory;
    private final g1.b_2 extras;

    public c_2(androidx.lifecycle.U_2 store, androidx.lifecycle.Q_2 factory, g1.b_2 extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    // getViewModel(modelClass, key): the stored model under key, else a new one from the factory
    public O_2 o(H1.e_2 modelClass, String key) {
        Class<?> type = modelClass.a_3;
        O_2 model = store.get(key);
        if (type.isInstance(model)) {
            return model;
        }
        // The extras go to the factory unchanged, whereas ViewModelProvider first adds key under
        // VIEW_MODEL_KEY.
        model = factory.create(type, extras);
        store.put(key, model);
        return model;
    }
}
