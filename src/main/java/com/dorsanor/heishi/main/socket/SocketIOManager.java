/*
 * Keeps one process-wide Socket.IO connection that authenticates through its query string and
 * joins a fixed group once connected. getInstance hands out the shared manager, and connectIO
 * builds and opens the socket. setCallback registers the listener that group events are forwarded
 * to, and onDestroy detaches every listener and disconnects. connectIO must run before onDestroy,
 * because mSocket is only assigned there.
 */
package com.dorsanor.heishi.main.socket;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorsanor.common.bean.UserInfo;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;

public class SocketIOManager {

    public Socket mSocket;
    /**
     * Created lazily under the class lock in getInstance, so concurrent first calls still share
     * one instance.
     */
    private static SocketIOManager INSTANCE;


    /**
     * Read each time a group event arrives; while it is null, those events are ignored.
     */
    private SocketOnReciveCallback socketCallBack;

    private SocketIOManager() {

    }

    public static synchronized SocketIOManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SocketIOManager();
        }
        return INSTANCE;
    }

    public synchronized void connectIO() {
        // 连接
        try {
            IO.Options options = new IO.Options();
            final String userId = UserInfo.getInstance().getId();
            String token = "token=" + UserInfo.getInstance().getJWT();
            // The handshake carries both values as query parameters, for example
            // token=<jwt>&userId=42.
            options.query = token + "&userId=" + userId;
            mSocket = IO.socket("http://203.0.113.10:889", options);
            mSocket.connect();

            //连接聊天室
            mSocket.on(Socket.EVENT_CONNECT, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    JSONObject Obj = new JSONObject();
                    Obj.put("userId", userId);
                    Obj.put("groupId", "REWARD_GROUP");
                    String object = JSON.toJSONString(Obj);
                    mSocket.emit("join", object);
                }
            });
            //加入聊天室
            mSocket.on("join", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                }
            });

            //接受聊天室消息
            mSocket.on("group", new Emitter.Listener() {
                @Override
                public void call(final Object... args) {
                    if (socketCallBack != null){
                        socketCallBack.onSocketOnReciveCallback("asdjowi");
                    }
                }
            });

        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    public void onDestroy() {
        mSocket.off();
        mSocket.disconnect();
    }

    public void  setCallback(SocketOnReciveCallback callback){
        socketCallBack = callback;
    }
}
