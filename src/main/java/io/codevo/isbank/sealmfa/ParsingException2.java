/*
 * An unchecked exception that keeps its cause in its own field and returns it from getCause; the
 * message-only constructor leaves the cause null.
 */
package io.codevo.isbank.sealmfa;

public class ParsingException2 extends IllegalStateException
{
    public Throwable cause;

    public ParsingException2(String msg)
    {
        super(msg);
    }

    public ParsingException2(String msg, Throwable cause)
    {
        super(msg);

        this.cause = cause;
    }

    @Override
    public Throwable getCause()
    {
        return cause;
    }

}
