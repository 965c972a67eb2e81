package app.wallpaper.data;

public final class EmptyNextEmitter implements u5d9.u2c6_2.u2bb_2 {
    @Override
    public void ʻ(Object emitter) {
        ((u5d9.u2d1_2) emitter).onNext("");
    }
}
