package unnamed;

public interface FlagProvider extends FlagQuery
{
    @Override
    default boolean isSuppressed() {
        return false;
    }
}
