// Stand-in for androidx.lifecycle.ViewModelProvider.Factory (minified name used by the code).
package androidx.lifecycle;

public interface Q_2 {
    O_2 create(Class<?> modelClass, g1.b_2 extras);
}
