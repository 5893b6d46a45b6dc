package unnamed;

/** Which art an onboarding page shows: ONE the hero, TWO the scan, THREE the privacy page. */
public enum PageArt {
    ONE,
    TWO,
    THREE
}
