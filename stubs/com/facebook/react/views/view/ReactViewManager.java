// Stand-in for React Native (not taken, see ReadableArray): ReactViewManager, which runs the
// commands JavaScript sends to a ReactViewGroup: "setPressed" with one boolean sets the pressed
// state.
package com.facebook.react.views.view;

import com.facebook.react.bridge.ReadableArray;

public class ReactViewManager {
    public void receiveCommand(ReactViewGroup root, String commandId, ReadableArray args) {
        if ("setPressed".equals(commandId)) {
            if (args == null || args.size() != 1) throw new IllegalArgumentException("Illegal number of arguments for 'setPressed' command");
            root.setPressed(args.getBoolean(0));
        }
    }
}
