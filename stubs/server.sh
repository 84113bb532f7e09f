#!/bin/sh
# Stand-in for the game's download and update servers: serves the word-list manifest, the level
# files and wconfig.txt from stubs/server (or the folder given) on this machine, port 8765, the
# setting server_url.
exec python3 -m http.server 8765 --bind 127.0.0.1 --directory "${1:-$(dirname "$0")/server}"
