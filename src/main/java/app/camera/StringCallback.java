/*
 * Single-argument callback whose caseId picks the action. Case 0 wraps a message in status_error
 * for the captured RtspSession's listener, case 1 forwards the string to that listener unchanged,
 * and any other id passes the captured string to p_2.d with the semantics receiver. captured must
 * be an RtspSession for cases 0 and 1 and a String otherwise.
 */
package app.camera;

import kotlin.jvm.functions.Function1;

import br.yoofree.app.R;

import H1.j_2;

import kotlin.Unit;

import v0.h_2;
import v0.p_2;

public final class StringCallback implements Function1 {
    public final int caseId;
    public final Object captured;

    public StringCallback(int caseId, Object obj) {
        this.caseId = caseId;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                j_2.e((String) obj, "it");
                RtspSession session = (RtspSession) this.captured;
                String string = session.resources.getString(R.string.status_error, new Object[]{obj});
                j_2.d(string, "getString(...)");
                session.statusListener.invoke(string);
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj;
                j_2.e(str, "it");
                ((RtspSession) this.captured).statusListener.invoke(str);
                return Unit.INSTANCE;
            default:
                h_2 semanticsMap = (h_2) obj;
                j_2.e(semanticsMap, "$this$semantics");
                p_2.d(semanticsMap, (String) this.captured);
                return Unit.INSTANCE;
        }
    }
}
