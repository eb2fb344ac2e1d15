// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): one reason to dislike an ad.
package com.bytedance.sdk.openadsdk;

public class FilterWord {
}
