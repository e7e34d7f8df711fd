#!/usr/bin/env bash
# Stand-in site for https://www.nih.gov: makes a certificate for www.nih.gov and a trust store that
# holds it (in stubs/run, which the tests' JVM trusts), starts stubs/StubSite.java on 127.0.0.1:443,
# runs the command it is given, then stops the server; it exits with the command's status.
# Usage: bash stubs/site.sh COMMAND [ARGS...]
set -e
cd "$(dirname "$0")/.."
run=stubs/run
rm -rf "$run" && mkdir -p "$run"
keytool -genkeypair -alias site -keyalg RSA -keysize 2048 -validity 7 -dname CN=www.nih.gov -ext SAN=dns:www.nih.gov \
    -keystore "$run/site.p12" -storetype PKCS12 -storepass changeit 2>/dev/null
keytool -exportcert -alias site -keystore "$run/site.p12" -storepass changeit -file "$run/site.cer" 2>/dev/null
keytool -importcert -noprompt -alias site -file "$run/site.cer" -keystore "$run/trust.p12" -storetype PKCS12 -storepass changeit 2>/dev/null
java stubs/StubSite.java "$run/site.p12" > "$run/site.log" 2>&1 &
server=$!
trap 'kill $server' EXIT
for i in $(seq 100); do
    (echo > /dev/tcp/127.0.0.1/443) 2>/dev/null && break
    kill -0 $server 2>/dev/null || { cat "$run/site.log"; exit 1; }
    sleep 0.1
done
set +e
"$@"
