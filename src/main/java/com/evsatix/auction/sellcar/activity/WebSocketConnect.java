/*
 * Runs a Java-WebSocket client and forwards its events to an Android Handler. On open it sends an
 * empty message 200, each text frame is sent with the text in obj, and on close it sends 400.
 * Errors are dropped. connect builds and starts the client on a new thread so the caller is not
 * blocked. closeConnect sets isClosed and drops the client. Both use the instance lock, so a close
 * that happens while the thread is still setting up stops it from connecting.
 */
package com.evsatix.auction.sellcar.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.evsatix.auction.utils.SPUtils;

import java.net.URI;
import java.net.URISyntaxException;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class WebSocketConnect {
    private WebSocketClient wsClient;
    private boolean isClosed = false;
    private Handler handler;
    private Activity activity;

    public WebSocketConnect(Handler handler,
                            Activity activity) {
        this.handler = handler;
        this.activity = activity;
    }

    /**
     * isClosed is never reset. After this call, callbacks deliver nothing, and a pending connect
     * thread discards its client.
     */
    public synchronized void closeConnect() {
        isClosed = true;
        if (wsClient != null) {
            wsClient.closeConnection(400, "");
            wsClient = null;
        }
    }

    /**
     * Requires that connect's thread has already assigned wsClient and that closeConnect has not
     * cleared it.
     */
    public void sendMessage(String message) {
        wsClient.send(message);
    }

    public void connect() {
        // Any earlier client is closed first, so each object keeps at most one client reference.
        if (wsClient != null) {
            wsClient.close();
            wsClient = null;
        }
        new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    URI uri = new URI("ws://203.0.113.10:8082/socketServer.shtml?memberid=" + SPUtils.readPreferences(activity, "id"));
                    wsClient = new WebSocketClient(uri) {
                        @Override
                        public void onOpen(ServerHandshake serverHandshake) {
                            System.out.println("onopen");
                            // The isClosed check stops events from reaching the activity's handler
                            // once closeConnect has been called.
                            if (!isClosed && handler != null) {
                                handler.sendEmptyMessage(200);
                            }
                        }

                        @Override
                        public void onMessage(String response) {
                            Message msg = Message.obtain();
                            msg.obj = response;
                            if (!isClosed && handler != null) {
                                handler.sendMessage(msg);
                            }
                        }

                        @Override
                        public void onClose(int i, String s, boolean b) {
                            System.out.println("###############socketClosed");
                            if (!isClosed && handler != null) {
                                handler.sendEmptyMessage(400);
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                        }
                    };
                    // This holds the same lock as closeConnect. Either the close has already
                    // happened and the new client is discarded unconnected, or the connection
                    // starts first and a later closeConnect closes it.
                    synchronized (WebSocketConnect.this) {
                        if (isClosed) {
                            wsClient = null;
                            return;
                        }
                        // Sets the lost-connection check to 4 seconds, after which the library
                        // treats the link as lost and closes it.
                        wsClient.setConnectionLostTimeout(4);
                        wsClient.connect();
                    }
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
