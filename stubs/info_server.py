#!/usr/bin/env python3
"""Stand-in for the info-list server: GET /info/list?code=CODE answers info_list.json's items
under CODE, else success false. Usage: info_server.py [PORT]"""
import json, os, sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

PORT = int(sys.argv[1]) if len(sys.argv) > 1 else 8765
DATA = os.path.join(os.path.dirname(__file__), 'info_list.json')


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        if url.path != '/info/list':
            return self.send_error(404)
        with open(DATA, encoding='utf-8') as f:
            items = json.load(f).get(parse_qs(url.query).get('code', [''])[0])
        self.send_response(200)
        self.end_headers()
        answer = {'success': True, 'data': items} if items is not None else {'success': False}
        self.wfile.write(json.dumps(answer, ensure_ascii=False).encode())


ThreadingHTTPServer(('localhost', PORT), Handler).serve_forever()
