/*
 * Stand-in for the native ad template views (com.google.android.ads.nativetemplates), which the
 * registry does not serve: the style of a template.
 */
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {
    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
