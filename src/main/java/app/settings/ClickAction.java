/*
 * Click callback with two forms, picked by the constructor used: caseId 0 applies a theme choice,
 * and caseId 1 copies a fixed text and shows a toast. The fields hold different types in each
 * case, so invoke casts them according to caseId.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import br.yoofree.app.R;

import android.content.Context;
import android.widget.Toast;

import app.textinput.j0_2;

/**
 * A theme chip's click (selects its mode and reports it to onChange) or the serial's copy button.
 */
public final class ClickAction implements Function0 {
    public final int caseId;
    public final Object first;
    public final Object second;
    public final Object third;

    public ClickAction(ThemeMode option, Function1 onChange, D.g0_2 selection) {
        this.caseId = 0;
        this.first = option;
        this.second = onChange;
        this.third = selection;
    }

    public ClickAction(j0_2 clipboard, Context context) {
        this.caseId = 1;
        this.first = clipboard;
        this.second = context;
        this.third = null;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                ((D.g0_2) this.third).setValue(this.first);
                ((Function1) this.second).invoke(this.first);
                return Unit.INSTANCE;
            default:
                ((j0_2) this.first).setText("8eb4ec02-4a67-42b1-b3dc-6243efcd426a");
                // One Context serves both the string lookup and the toast.
                Toast.makeText((Context) this.second, ((Context) this.second).getString(R.string.serial_copied), Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
        }
    }
}
