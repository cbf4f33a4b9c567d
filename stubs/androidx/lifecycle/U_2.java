// Stand-in for androidx.lifecycle.ViewModelStore (its minified name never appears in the code).
package androidx.lifecycle;

import java.util.HashMap;

public final class U_2 {
    private final HashMap<String, O_2> models = new HashMap<>();

    public O_2 get(String key) {
        return models.get(key);
    }

    public void put(String key, O_2 model) {
        O_2 old = models.put(key, model);
        if (old != null && old != model) {
            old.clear();
        }
    }

    /** Clears every model (the owner is finishing). */
    public void clear() {
        for (O_2 model : models.values()) {
            model.clear();
        }
        models.clear();
    }
}
