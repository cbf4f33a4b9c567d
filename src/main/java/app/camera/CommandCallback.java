/*
 * Zero-argument command callback on a PlayerViewModel whose caseId selects the action: PTZ
 * directions, half-step zoom in or out, starting or cancelling a scan, finishing a recording,
 * toggling audio and rotating. Some caseIds share behavior: 8 and 11 both finish recording, and 9
 * and 12 both toggle audio. Case 0 is the scan's onFinished hook. Case 7 builds it together with a
 * CameraCallback case 0 as onFound, and both are stored on the CancelToken that the scanner thread
 * receives.
 */
package app.camera;

import kotlin.jvm.functions.Function0;

import br.yoofree.app.R;

import app.tasks.TaskRunnable;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.discovery.CancelToken;

import media.video.AudioPlayer;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class CommandCallback implements Function0 {
    public final int caseId;
    public final PlayerViewModel owner;

    public CommandCallback(PlayerViewModel playerViewModel, int i) {
        this.caseId = i;
        this.owner = playerViewModel;
    }

    @Override
    public final Object invoke() {
        CancelToken cancelToken;
        switch (this.caseId) {
            case 0:
                PlayerViewModel playerViewModel = this.owner;
                // As the token's onFinished hook, this case posts a TaskRunnable built with 8 and
                // the owner to mainHandler instead of running it on the caller's thread.
                playerViewModel.mainHandler.post(new TaskRunnable(8, playerViewModel));
                return Unit.INSTANCE;
            case 1:
                this.owner.sendPtz("UP");
                return Unit.INSTANCE;
            case 2:
                this.owner.sendPtz("LEFT");
                return Unit.INSTANCE;
            case 3:
                this.owner.sendPtz("DOWN");
                return Unit.INSTANCE;
            case 4:
                this.owner.sendPtz("RIGHT");
                return Unit.INSTANCE;
            case 5:
                // Cases 5 and 6 differ only in the sign of the step passed to zoomBy.
                this.owner.zoomBy(0.5f);
                return Unit.INSTANCE;
            case 6:
                this.owner.zoomBy(-0.5f);
                return Unit.INSTANCE;
            case 7:
                PlayerViewModel playerViewModel2 = this.owner;
                // While scanning is true a scan is in progress, and toggling again cancels it.
                // Cancellation is only the shared AtomicBoolean; the thread is not interrupted.
                if (((Boolean) playerViewModel2.scanning.getValue()).booleanValue()) {
                    CancelToken cancelToken2 = playerViewModel2.cancelToken;
                    if (cancelToken2 != null) {
                        AtomicBoolean atomicBoolean = (AtomicBoolean) cancelToken2.cancelled;
                        atomicBoolean.set(true);
                    }
                    // Clearing cancelToken lets the next toggle build a fresh token. When the
                    // token is already null, only the flags and status change.
                    playerViewModel2.cancelToken = null;
                    playerViewModel2.scanning.setValue(Boolean.FALSE);
                    playerViewModel2.setStatus(playerViewModel2.getRes().getString(R.string.status_scan_cancelled));
                } else {
                    // Starting empties cameras and sets scanning to true before the thread exists,
                    // so a second toggle during the scan takes the cancel branch.
                    List emptyList = CollectionsKt.emptyList();
                    playerViewModel2.cameras.setValue(emptyList);
                    playerViewModel2.scanning.setValue(Boolean.TRUE);
                    playerViewModel2.setStatus(playerViewModel2.getRes().getString(R.string.status_scanning));
                    CameraCallback cameraCallback = new CameraCallback(playerViewModel2, 0);
                    CommandCallback commandCallback = new CommandCallback(playerViewModel2, 0);
                    cancelToken = new CancelToken();
                    cancelToken.onFound = cameraCallback;
                    cancelToken.onFinished = commandCallback;
                    cancelToken.cancelled = new AtomicBoolean(false);
                    // The token is stored on the owner before the thread starts, so a cancel
                    // toggle at any point after start can reach it. The thread receives the same
                    // token and so shares the same AtomicBoolean.
                    playerViewModel2.cancelToken = cancelToken;
                    // the scan runs on a daemon thread so it never keeps the process alive
                    TaskRunnable taskRunnable = new TaskRunnable(12, cancelToken);
                    Thread thread = new Thread(taskRunnable, "lan-scanner");
                    thread.setDaemon(true);
                    thread.start();
                }
                return Unit.INSTANCE;
            case 8:
                this.owner.finishRecording();
                return Unit.INSTANCE;
            case 9:
                PlayerViewModel playerViewModel3 = this.owner;
                // Toggles the audio flag and applies it to the current session's audio. Disabling
                // stops audio immediately. With no session only the flag changes.
                boolean z = !playerViewModel3.getAudioEnabled();
                playerViewModel3.getAudioState().setValue(z);
                RtspSession rtspSession = playerViewModel3.session;
                if (rtspSession != null) {
                    // Enabling only sets the player's enabled field; nothing in this case starts
                    // playback again.
                    boolean audioEnabled = playerViewModel3.getAudioEnabled();
                    AudioPlayer audioPlayer = rtspSession.audioPlayer;
                    audioPlayer.enabled = audioEnabled;
                    if (!audioEnabled) {
                        rtspSession.audioPlayer.stop();
                    }
                }
                return Unit.INSTANCE;
            case 10:
                this.owner.rotate();
                return Unit.INSTANCE;
            case 11:
                this.owner.finishRecording();
                return Unit.INSTANCE;
            case 12:
                PlayerViewModel playerViewModel4 = this.owner;
                // Same toggle as case 9, applied to whatever session the owner holds at the time
                // of the call.
                boolean z2 = !playerViewModel4.getAudioEnabled();
                playerViewModel4.getAudioState().setValue(z2);
                RtspSession rtspSession2 = playerViewModel4.session;
                if (rtspSession2 != null) {
                    boolean audioEnabled2 = playerViewModel4.getAudioEnabled();
                    AudioPlayer audioPlayer2 = rtspSession2.audioPlayer;
                    audioPlayer2.enabled = audioEnabled2;
                    if (!audioEnabled2) {
                        rtspSession2.audioPlayer.stop();
                    }
                }
                return Unit.INSTANCE;
            default:
                // Cases 10 and default both call rotate, so any caseId above 12 also rotates.
                this.owner.rotate();
                return Unit.INSTANCE;
        }
    }
}
