package tr.com.seldefen.pazarama.composeNavigation;

public final class R {
  private R() {
  }
}
