/*
 * Holds the state that one LAN scan shares with its per-host ScanTask jobs, and lists the hosts to
 * probe. listLocalHosts collects the machine's own addresses and the distinct /24 prefixes in one
 * pass over the interfaces, then expands each prefix. ScanTask reads cancelled before and after
 * each probe and calls onFound with the host string.
 */
package app.discovery;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One LAN scan: found hosts go to onFound, onFinished runs once when the scan ends by itself (a
 * cancelled scan skips it), and cancelled stops further probes.
 */
public final class CancelToken {
    public Function1 onFound;
    public Function0 onFinished;
    /**
     * ScanTask reads this before connecting and again before reporting, so setting it stops both
     * new probes and late reports.
     */
    public AtomicBoolean cancelled;

    /**
     * Every host address of the /24 around each up, non-loopback IPv4 interface address, without
     * the machine's own addresses. 192.168.1.20 gives 192.168.1.1 to .254 except .20.
     */
    public static ArrayList listLocalHosts() throws SocketException {
        ArrayList own = new ArrayList();
        ArrayList prefixes = new ArrayList();
        for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                continue;
            }
            for (InterfaceAddress interfaceAddress : networkInterface.getInterfaceAddresses()) {
                InetAddress address = interfaceAddress.getAddress();
                if (!(address instanceof Inet4Address) || address.isLoopbackAddress()) {
                    continue;
                }
                // For IPv4 this array holds four bytes; & 255 turns a signed byte into 0 to 255,
                // so byte -88 becomes 168.
                byte[] b = address.getAddress();
                own.add(address.getHostAddress());
                String prefix = (b[0] & 255) + "." + (b[1] & 255) + "." + (b[2] & 255) + ".";
                // Two addresses in one /24, such as a.b.c.5 and a.b.c.9, add the prefix only once,
                // so its hosts are not listed twice.
                if (!prefixes.contains(prefix)) {
                    prefixes.add(prefix);
                }
            }
        }
        ArrayList hosts = new ArrayList();
        Iterator it2 = prefixes.iterator();
        while (it2.hasNext()) {
            String prefix2 = (String) it2.next();
            // i runs from 1 to 254, leaving out .0 and .255; own holds the addresses of every
            // interface, so each own address inside a prefix is skipped, and no qualifying
            // interface gives an empty list.
            for (int i = 1; i < 255; i++) {
                String host = prefix2 + i;
                if (!own.contains(host)) {
                    hosts.add(host);
                }
            }
        }
        return hosts;
    }
}
