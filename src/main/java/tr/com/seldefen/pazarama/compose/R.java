package tr.com.seldefen.pazarama.compose;

public final class R {
  private R() {
  }
}
