#!/usr/bin/env bash
# Runs app.discovery.LanScanTest, the LAN scan end to end, without touching this machine's network:
# two network namespaces made here joined by a veth pair on a /24 of their own, the stand-in camera
# (camera.StandInCamera) on port 554 at the peer address, and the test's JVM (the scanner) inside the
# other namespace, where the only interfaces are lo and that veth. Needs root and iproute2.
# Run from anywhere after the test classes are built (e.g. after `mvn test`); .ci/run calls it.
# With the argument `start`, it runs the app's start program (README) in that namespace instead.
set -euo pipefail
cd "$(dirname "$0")/../.."
n=$(( $$ % 250 + 1 )); net=10.213.$n.
scan=yf-scan-$$; cam=yf-cam-$$; campid=
cleanup() {
  [ -n "$campid" ] && kill "$campid" 2>/dev/null || true
  ip netns del "$scan" 2>/dev/null || true
  ip netns del "$cam" 2>/dev/null || true
}
trap cleanup EXIT
mvn -o -q dependency:build-classpath -Dmdep.outputFile=target/test.cp >/dev/null
cp=target/test-classes:target/classes:target/aar/classes.jar:$(cat target/test.cp)

ip netns add "$scan"
ip netns add "$cam"
ip -n "$scan" link add veth0 type veth peer name veth1 netns "$cam"
ip -n "$scan" addr add "${net}1/24" dev veth0
ip -n "$cam" addr add "${net}2/24" dev veth1
for ns in "$scan" "$cam"; do ip -n "$ns" link set lo up; done
ip -n "$scan" link set veth0 up
ip -n "$cam" link set veth1 up

ip netns exec "$cam" java -cp "$cp" camera.StandInCamera --bind "${net}2" --port 554 >/dev/null 2>&1 &
campid=$!
for _ in $(seq 100); do
  ip netns exec "$scan" bash -c "exec 3<>/dev/tcp/${net}2/554" 2>/dev/null && break
  sleep 0.2
done

if [ "${1:-}" = start ]; then   # the app's start, to try the scan by hand (camera at ${net}2)
  echo "stand-in camera at ${net}2:554"
  ip netns exec "$scan" env YF_NETNS=1 java -cp "$cp" br.yoofree.app.Start
  exit
fi
ip netns exec "$scan" java -Drobolectric.usePreinstrumentedJars=false -Dscan.prefix="$net" \
  -Dscan.camera="${net}2" -Dscan.camera.pid="$campid" -cp "$cp" org.junit.runner.JUnitCore app.discovery.LanScanTest
