#!/bin/bash
# Stands in for the shop's backend (not part of the app): builds and starts the server in stubs/server/.
# Usage: bash stubs/server.sh <port, 0 = a free one> [data.json]   (prints "PORT n" first)
set -e
cd "$(dirname "$0")/.."
out=target/stub-server
mkdir -p $out
if [ ! -s $out/cp.txt ]; then
  args="-B -q -Dstyle.color=never dependency:build-classpath -DincludeScope=test -DincludeGroupIds=com.alibaba,com.corundumstudio.socketio,io.netty,com.fasterxml.jackson.core,org.slf4j -Dmdep.outputFile=$out/cp.txt"
  mvn -o $args >&2 || mvn -ntp $args >&2
fi
cp=$(cat $out/cp.txt)
if [ ! -f $out/built ] || [ -n "$(find stubs/server -newer $out/built -name '*.java')" ]; then
  rm -rf $out/classes
  javac -nowarn -encoding UTF-8 --release 17 -cp "$cp" -d $out/classes $(find stubs/server -name '*.java') >&2
  touch $out/built
fi
exec java -Djava.awt.headless=true -cp "$out/classes:$cp" com.fentalio.stubserver.StubServer "${1:-0}" "${2:-stubs/server/data.json}"
