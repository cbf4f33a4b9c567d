// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (minified name used by the code).
package g1;

import java.util.HashMap;

public class b_2 {
    /** the APPLICATION_KEY entry */
    public static final String APPLICATION = "androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY";
    public final HashMap<String, Object> map = new HashMap<>();
}
