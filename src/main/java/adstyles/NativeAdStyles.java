package adstyles;

/** The style of the native ad template (TemplateView.setStyles); no style value is set or read. */
public final class NativeAdStyles {
}
