/* Stand-in for the ad SDK (an ad service): it talks to no server; its ads are local placeholders. */
package com.bytedance.sdk.openadsdk;

/** The "why do I see this ad" prompt; the plain dislike dialog offers none. */
public class PersonalizationPrompt {
}
