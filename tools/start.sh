#!/usr/bin/env bash
# Starts the app (see src/test/java/com/meltarel/naochanle_android/AppLauncher.java): builds it if
# needed, serves <data-dir> with the backend stand-in (stubs/server), starts the manifest's launcher
# activity under Robolectric, follows and prints every screen, then runs the steps in order and saves
# a PNG of the last screen.
#
# usage: tools/start.sh <data-dir> [step ...]        one shell word per step (quote steps with spaces)
#   tap:NAME                    click the view with that id name (or that text) on the top screen, if
#                               it is shown (of a pager, on the page shown), e.g. tap:tv_agree (consent)
#   type:NAME=TEXT              enter text into the field with that id name
#   seek:NAME=N                 drag the seek bar with that id name to N, as a finger does
#   key:NAME=KEY                press a key (KeyEvent.KEYCODE_KEY, e.g. ENTER) in the view with that id name
#   js:METHOD(ARGS)             the top web page calls the app's bridge object, e.g. 'js:doPay({"goods_id":"9"})'
#   grant:PERMISSION            allow a runtime permission the app asked for (e.g. WRITE_EXTERNAL_STORAGE)
#   back | relaunch | link:URI  press Back; launch the app again; open it by a link
#   open:CLASS [key=value ...]  start an activity the manifest declares, with those extras
#   ROUTE [key=value ...]       a native route the Flutter side pushes, e.g. personal_infor,
#                               'MyWallet source=mine', 'home_banner jump_type=24'
#   flutter:PAGE [key=value ...]  a Flutter page opened in its native container
#   (a value of digits is an Integer, key:str=123 keeps it a String)
# environment: APP_PORT (backend port, default a free one), APP_WAIT (seconds of app time per step,
#   default 5), APP_SHOT (the PNG, default target/last-screen.png), MVN_OPTS_EXTRA (e.g. -o)
set -euo pipefail
cd "$(dirname "$0")/.."
if [ $# -lt 1 ] || [ ! -d "$1" ]; then
  sed -n '2,22p' "$0" | sed 's/^# \{0,1\}//'
  exit 2
fi
data=$(cd "$1" && pwd)
shift
steps=""
for step in "$@"; do
  case "$step" in *$'\n'*) echo "a step may not contain a line break: $step" >&2; exit 2 ;; esac
  steps="${steps:+$steps$'\n'}$step"
done

# build when nothing is built yet or a source, resource or the manifest changed since the last build
stamp=target/.start-built
if [ ! -f "$stamp" ] || [ -n "$(find src stubs pom.xml -newer "$stamp" -type f 2>/dev/null | head -1)" ]; then
  echo "building ..."
  log=$(mktemp)
  # javac inlines R ids into the classes: rebuild them all, so no class keeps an id that moved
  rm -rf target/classes target/test-classes
  mvn -B -Dstyle.color=never ${MVN_OPTS_EXTRA:-} test-compile > "$log" 2>&1 || { tail -40 "$log"; echo "build failed (log: $log)" >&2; exit 1; }
  mv "$log" target/build.log
  touch "$stamp"
fi

mvn -B -Dstyle.color=never ${MVN_OPTS_EXTRA:-} surefire:test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false \
    "-Dapp.data=$data" "-Dapp.port=${APP_PORT:-0}" "-Dapp.steps=$steps" \
    "-Dapp.wait=${APP_WAIT:-5}" "-Dapp.shot=${APP_SHOT:-target/last-screen.png}" \
  | grep -v -E '^\[(INFO|WARNING)\]|^\[Robolectric\] WARN'
