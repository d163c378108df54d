/* Stand-in for the ad SDK (an ad service): it talks to no server; its ads are local placeholders. */
package com.bytedance.sdk.openadsdk;

/** A reason that the user can give for not liking an ad. */
public class FilterWord {
    private final String name;

    public FilterWord(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
