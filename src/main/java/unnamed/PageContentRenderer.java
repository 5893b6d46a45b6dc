package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * One onboarding page in the pager: its art above the title and body, or beside them when the
 * window is wide.
 */
public final class PageContentRenderer implements Function4 {
    public final List pages;
    public final boolean isWideLayout;
    public final ColorScheme colors;

    public PageContentRenderer(List pages, boolean isWideLayout, ColorScheme colors) {
        this.pages = pages;
        this.isWideLayout = isWideLayout;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object scope, Object pageArg, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        PageContent page = (PageContent) pages.get((Integer) pageArg);
        IdentityModifier base = IdentityModifier.INSTANCE;
        TypographySet type = (TypographySet) composer.consume(TypographyLocals.TYPOGRAPHY);
        TextAlign align = isWideLayout ? null : new TextAlign(3);
        MeasurePolicy policy = isWideLayout ? RowLayout.measurePolicy(Arrangements.CENTER, Alignment.CENTER_VERTICALLY, composer, 0)
                : ColumnLayout.measurePolicy(Arrangements.CENTER, Alignment.CENTER_HORIZONTALLY, composer, 0);
        Layouts.layout(PaddingModifiers.paddingSymmetric(SizeModifiers.FILL_SIZE, 28f, 0f), policy, (Function2) (c, f) -> {
            Modifier art = SizeModifiers.size(base, isWideLayout ? 200f : 240f);
            if (page.art == PageArt.ONE) {
                OnboardingScreensKt.HeroPage(art, composer, 6);
            } else if (page.art == PageArt.TWO) {
                OnboardingScreensKt.ScanPage(art, composer, 6);
            } else {
                OnboardingScreensKt.PrivacyPage(art, composer, 6);
            }
            SpacerView.spacer(composer, SizeModifiers.size(base, 28f));
            Layouts.layout(isWideLayout ? new WeightModifier(1f, true) : base,
                    ColumnLayout.measurePolicy(Arrangements.TOP, isWideLayout ? Alignment.START : Alignment.CENTER_HORIZONTALLY, composer, 0),
                    (Function2) (c2, f2) -> {
                        TextLabel.text(page.title, null, colors.content, 0L, null, null, 0L, align, 0L, 0, false, 0, 0, type.headline,
                                composer, 0, 0, 0x1FBFA);
                        SpacerView.spacer(composer, SizeModifiers.height(base, 12f));
                        TextLabel.text(page.body, null, colors.mutedContent, 0L, null, null, 0L, align, 0L, 0, false, 0, 0, type.body,
                                composer, 0, 0, 0x1FBFA);
                        return Unit.INSTANCE;
                    }, composer);
            return Unit.INSTANCE;
        }, composer);
        return Unit.INSTANCE;
    }
}
