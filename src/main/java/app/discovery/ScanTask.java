/*
 * Runnable with two roles picked by caseId: probing one host for a CancelToken's scan, or merging
 * a found address into PlayerViewModel.cameras. owner and target are cast per case, so each case
 * needs its matching pair of objects.
 */
package app.discovery;

import app.camera.PlayerViewModel;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * caseId 3 adds a found address to the view model's camera list (main thread); any other probes
 * one host's RTSP port for a scan.
 */
public final class ScanTask implements Runnable {
    public final int caseId;
    public final Object owner;
    public final Object target;

    public ScanTask(Object obj, int i, Object obj2) {
        this.caseId = i;
        this.owner = obj;
        this.target = obj2;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 3:
                D.g0_2 cameras = ((PlayerViewModel) this.owner).cameras;
                List list = (List) cameras.getValue();
                if (!list.contains(this.target)) {
                    // A copy receives the new entry and replaces the value, leaving the earlier
                    // list object unchanged; an address already present is skipped, so repeated
                    // finds add nothing.
                    ArrayList arrayList = new ArrayList(list);
                    arrayList.add(this.target);
                    cameras.setValue(arrayList);
                }
                return;
            default:
                CancelToken cancelToken = (CancelToken) this.owner;
                String host = (String) this.target;
                // A scan cancelled before this task runs opens no socket.
                if (cancelToken.cancelled.get()) {
                    return;
                }
                // A host counts as a camera when its port 554 accepts a TCP connection within
                // 500 ms.
                try {
                    Socket socket = new Socket();
                    try {
                        socket.connect(new InetSocketAddress(host, 554), 500);
                    } finally {
                        // The finally closes the socket whether connect succeeds or throws.
                        socket.close();
                    }
                } catch (Exception e) {
                    return;
                }
                // A cancel that arrives during the connect, which can take up to 500 ms, still
                // suppresses onFound.
                if (!cancelToken.cancelled.get()) {
                    cancelToken.onFound.invoke(host);
                }
                return;
        }
    }
}
