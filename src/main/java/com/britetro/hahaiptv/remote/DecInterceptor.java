package com.britetro.hahaiptv.remote;

class DecInterceptor {

    // XORs the text with the panel key; null when either is missing or on failure
    public static String xorWithKey(String body) {
        try {
            String key = getPanelKey();
            if (body != null && key != null) {
                char[] keyChars = key.toCharArray();
                char[] chars = body.toCharArray();
                int len = chars.length;
                int keyLen = keyChars.length;
                char[] bytes = new char[len];
                for (int i = 0; i < len; i++) {
                    // The key repeats over the text. With a 3-char key, char 4 uses key char 1 (4
                    // % 3). An empty key makes i % 0 throw, and the catch turns that into null.
                    bytes[i] = (char) (chars[i] ^ keyChars[i % keyLen]);
                }
                return new String(bytes);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    // XOR key, from the setting shipped with the app
    public static String getPanelKey() {
        return AppApiHelper.getPanelSetting("panel.key");
    }

}
