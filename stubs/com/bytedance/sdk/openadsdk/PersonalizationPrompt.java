// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): the personalised-ads prompt.
package com.bytedance.sdk.openadsdk;

public class PersonalizationPrompt {
}
