package unnamed;

public abstract class AbstractHolder extends t74 {
}
