#!/usr/bin/env bash
# The README's start: runs the API server replacement (stubs/server) on this machine, then the app under
# Robolectric (com.fenvobex.djmuser.AppStart) with Api pointed at that server.
# Usage (through Maven): start.sh <local Maven repository> <test class path>
set -u
REPO=$1
CP=$2
PORT=${PORT:-18080}
java -cp "$CP" stubs.server.ApiServer "$PORT" &
SERVER=$!
trap 'kill $SERVER 2>/dev/null' EXIT
for _ in $(seq 50); do (echo > /dev/tcp/127.0.0.1/$PORT) 2>/dev/null && break; sleep 0.2; done
java -cp "$CP" -Ddjm.api.url=http://127.0.0.1:$PORT/ -Drobolectric.usePreinstrumentedJars=false \
    -Dmaven.repo.local="$REPO" -Dfile.encoding=UTF-8 org.junit.runner.JUnitCore com.fenvobex.djmuser.AppStart
