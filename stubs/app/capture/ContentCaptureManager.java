// Stand-in for androidx.compose.ui.contentcapture.AndroidContentCaptureManager (framework code R8 placed in an app package); type only.
package app.capture;

import app.collection.IntKeyMap;
import app.semantics.SemanticsElement;
import app.textinput.SemanticsSnapshot;

/**
 * Abstract, with no bodies, whereas AndroidContentCaptureManager is a concrete class that carries
 * out these updates.
 */
public abstract class ContentCaptureManager {
    public p0.v_2 view;
    public IntKeyMap previousNodes;
    public SemanticsSnapshot previousRoot;
    public boolean checkingChanges;

    public abstract boolean isEnabled();

    public abstract void updateOnDisappeared(SemanticsElement node, SemanticsSnapshot previous);

    public abstract void updateOnAppeared(SemanticsElement node, SemanticsSnapshot previous);

    public abstract IntKeyMap currentSemanticsNodes();

    public abstract void sendTextChanged(String text, int id);
}
