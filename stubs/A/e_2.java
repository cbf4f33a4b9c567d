// Stand-in for androidx.compose.material3.ButtonColors (minified name used by the code).
package A;

public final class e_2 {
    public final long container;
    public final long content;
    public final long disabledContainer;
    public final long disabledContent;

    public e_2(long container, long content, long disabledContainer, long disabledContent) {
        this.container = container;
        this.content = content;
        this.disabledContainer = disabledContainer;
        this.disabledContent = disabledContent;
    }
}
