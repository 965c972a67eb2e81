package app.bundle;

/**
 * Unchecked, so callers need not declare it.
 */
public class BundleException extends RuntimeException
{
	/**
	 * Creates a new exception with a detailed message.
	 * 
	 * @param msg
	 *            The detailed message.
	 */
	public BundleException(final String msg)
	{
		super(msg);
	}

	/**
	 * Creates a new exception with a detailed message and a nested
	 * {@code Throwable}.
	 * 
	 * @param msg
	 *            The detailed message.
	 * @param cause
	 *            The nested reason for this exception
	 */
	public BundleException(final String msg, final Throwable cause)
	{
		super(msg, cause);
	}
}
