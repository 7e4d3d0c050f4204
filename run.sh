#!/usr/bin/env bash
# Starts the app the way a TV does, with Robolectric as its host, against the stand-in backend
# (stubs/server), and takes commands on standard input (README, "Start the app").
# Usage: bash run.sh [FlowActivity|HallActivity] [< steps.txt]
set -euo pipefail
cd "$(dirname "$0")"
host=target/test-classes/com/fentalio/cinema/host/AppHost.class
if [ ! -f $host ] || [ -n "$(find src stubs pom.xml -newer $host -type f | head -1)" ]; then
  mvn -B -ntp -q -o test-compile >&2 || mvn -B -ntp -q test-compile >&2
  rm -f target/host-cp.txt
fi
[ -s target/host-cp.txt ] || mvn -B -ntp -q -o dependency:build-classpath -Dmdep.outputFile=target/host-cp.txt >&2
bash stubs/server.sh 0 > target/stub-server.log 2>&1 &
server=$!
trap 'kill $server 2>/dev/null' EXIT
until port=$(sed -n 's/^PORT //p' target/stub-server.log) && [ -n "$port" ]; do
  kill -0 $server 2>/dev/null || { cat target/stub-server.log >&2; exit 1; }
  sleep 0.2
done
java -Dcinema.server=http://127.0.0.1:$port -Dapp.entry="${1:-}" -Drobolectric.usePreinstrumentedJars=false \
  -cp "target/test-classes:target/classes:$(cat target/host-cp.txt)" org.junit.runner.JUnitCore com.fentalio.cinema.host.AppHost
