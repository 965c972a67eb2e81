/*
 * Empty abstract generic base with an input type and an output type.
 */
package app.bundle;

public abstract class Converter<I, O>
{
}
