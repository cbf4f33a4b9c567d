/*
 * Builds the scan section from two view-model values read on every run: scanning picks the first
 * button's text, and cameras yields one full-width button per address, in list order. Each
 * callback is built once and reused until composer.i reports a change in the view model (or, per
 * camera, composer.g in the address), or composer.J returns the empty marker D.m_2.a. Every
 * composer.S call here has a matching composer.r(false), so anything added between them must keep
 * that balance.
 */
package app.camera;

import kotlin.jvm.functions.Function0;

import br.yoofree.app.R;

import A.Q_2;

import D.a0_2;

import app.settings.ButtonContents;
import app.settings.IssueReportAction;

import java.util.Iterator;
import java.util.List;

public abstract class ScanListKt {

  /**
   * The LAN scan button (it cancels a running scan) and one button per camera found; tapping one
   * puts its address in the address field. Not restartable: the caller's scope re-runs it.
   */
  public static final void ScanList(PlayerViewModel playerViewModel, D.r_2 composer, int changed) {
    composer.S(-1630217384);
    boolean scanning = ((Boolean) playerViewModel.scanning.getValue()).booleanValue();
    composer.S(-1630214562);
    boolean changedViewModel = composer.i(playerViewModel);
    Object onScan = composer.J();
    a0_2 empty = D.m_2.a;
    // The same onScan callback serves both button texts; only the label changes with scanning.
    if (changedViewModel || onScan == empty) {
      onScan = new CommandCallback(playerViewModel, 7);
      composer.a0(onScan);
    }
    composer.r(false);
    androidx.compose.foundation.layout.FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
    Q_2.d((Function0) onScan, fillMaxWidth, false, null, null, null, null, null, null,
        L.g_2.b(-1630207101, new ButtonContents(scanning ? R.string.scan_cancel : R.string.scan_start), composer), composer, 805306416, 508);
    composer.S(-1630198455);
    Iterator iterator = ((List) playerViewModel.cameras.getValue()).iterator();
    while (iterator.hasNext()) {
      String ip = (String) iterator.next();
      composer.S(-1630194329);
      // The single | keeps both checks running even when the first is true, so composer.g is
      // called for every address on every run.
      boolean changedItem = composer.i(playerViewModel) | composer.g(ip);
      Object onPick = composer.J();
      if (changedItem || onPick == empty) {
        onPick = new IssueReportAction(playerViewModel, 1, ip);
        composer.a0(onPick);
      }
      composer.r(false);
      Q_2.d((Function0) onPick, fillMaxWidth, false, null, null, null, null, null, null,
          L.g_2.b(-1630186942, new ButtonContents(ip), composer), composer, 805306416, 508);
    }
    // These two calls balance, in order, the composer.S made before the loop and the one made on
    // entry.
    composer.r(false);
    composer.r(false);
  }
}
