/*
 * Single-argument callback that applies UI and scan events to a PlayerViewModel. caseId picks one
 * of seven actions: posting work for a scanned address, setting status text, splitting a packed
 * long into video width and height, copying zoom, pan and rotation onto a graphics-layer receiver,
 * storing a URL or credentials, and toggling double-tap zoom. Each case casts the argument to its
 * own type, so the argument must match the caseId chosen at construction.
 */
package app.camera;

import kotlin.jvm.functions.Function1;

import H1.j_2;

import W.M_2;

import kotlin.Unit;

public final class CameraCallback implements Function1 {
    public final int caseId;
    public final PlayerViewModel owner;

    public CameraCallback(PlayerViewModel playerViewModel, int i) {
        this.caseId = i;
        this.owner = playerViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                String str = (String) obj;
                j_2.e(str, "ip");
                PlayerViewModel playerViewModel = this.owner;
                // As the scan's onFound callback, each address is wrapped in a ScanTask built with
                // the owner, 3 and the address, and posted to mainHandler instead of being
                // processed inline.
                playerViewModel.mainHandler.post(new app.discovery.ScanTask(playerViewModel, 3, str));
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) obj;
                j_2.e(str2, "it");
                this.owner.setStatus(str2);
                return Unit.INSTANCE;
            case 2:
                long packedValue = ((J0.j_2) obj).a;
                PlayerViewModel playerViewModel2 = this.owner;
                // The high 32 bits give the width and the low 32 bits give the height. For (1920L
                // << 32) | 1080, the shift yields 1920 and the mask yields 1080.
                int i = (int) (packedValue >> 32);
                int i2 = (int) (packedValue & 4294967295L);
                playerViewModel2.setVideoW(i);
                playerViewModel2.setVideoH(i2);
                return Unit.INSTANCE;
            case 3:
                M_2 graphicsLayerScope = (M_2) obj;
                j_2.e(graphicsLayerScope, "$this$graphicsLayer");
                PlayerViewModel playerViewModel3 = this.owner;
                // h and i receive the same zoom value, and rotation state is truncated to int for
                // f.
                graphicsLayerScope.h(playerViewModel3.getZoom());
                graphicsLayerScope.i(playerViewModel3.getZoom());
                graphicsLayerScope.t(((Number) playerViewModel3.getPanXState().getValue()).floatValue());
                graphicsLayerScope.u(((Number) playerViewModel3.getPanYState().getValue()).floatValue());
                graphicsLayerScope.f(((Number) playerViewModel3.getRotationState().getValue()).intValue());
                return Unit.INSTANCE;
            case 4:
                String str3 = (String) obj;
                j_2.e(str3, "it");
                PlayerViewModel playerViewModel4 = this.owner;
                playerViewModel4.getClass();
                playerViewModel4.getUrlState().setValue(str3);
                return Unit.INSTANCE;
            case 5:
                String str4 = (String) obj;
                j_2.e(str4, "it");
                PlayerViewModel playerViewModel5 = this.owner;
                playerViewModel5.getClass();
                playerViewModel5.credentials.setValue(str4);
                return Unit.INSTANCE;
            default:
                V.c_2 offset = (V.c_2) obj;
                long j = offset.a_3;
                float e = V.c_2.e(j);
                float f = V.c_2.f(j);
                PlayerViewModel playerViewModel6 = this.owner;
                // double tap toggles between the default view and a 2x zoom at the tapped point
                if (playerViewModel6.getZoom() > 1.01f) {
                    playerViewModel6.getZoomState().setValue(Float.valueOf(1.0f));
                    playerViewModel6.getPanXState().setValue(Float.valueOf(0.0f));
                    playerViewModel6.getPanYState().setValue(Float.valueOf(0.0f));
                } else {
                    playerViewModel6.applyPanZoom(2.0f, 0.0f, 0.0f, e, f);
                }
                return Unit.INSTANCE;
        }
    }
}
