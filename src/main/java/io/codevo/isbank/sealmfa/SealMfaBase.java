package io.codevo.isbank.sealmfa;

/**
 * Starts requests that can be cancelled.
 *
 */
public interface SealMfaBase
{

    /**
     * Starts the request; its result is passed to the callback.
     * valueClass and errorClass give the types of the result's value and error.
     */
    <T extends JsonMappable, E extends JsonMappable> Cancellable execute(Request2 request, RequestOptions2 context,
            Callback2<T, E> callback, Class<T> valueClass, Class<E> errorClass);

    /**
     * Defines a general request that can be made over the connection to the server.
     *
     */
    class Request2
    {
        public String url;
        public String method;
        /**
         * Set from HttpRequest.DEFAULT when each Request2 is created; setUserAgent replaces it.
         */
        public String userAgent = io.codevo.isbank.sealmfa.HttpRequest.DEFAULT.toString();
        public String contentType;
        public String body;

        public String getUrl()
        {
            return url;
        }

        public String getMethod()
        {
            return method;
        }

        public String getContentType()
        {
            return contentType;
        }

        public String getUserAgent()
        {
            return userAgent;
        }

        public String getBody()
        {
            return body;
        }

        /**
         * setUrl and setMethod return this, so they can be chained. The other setters return
         * nothing and cannot be chained.
         */
        public Request2 setUrl(String url)
        {
            this.url = url;
            return this;
        }

        public Request2 setMethod(String method)
        {
            this.method = method;
            return this;
        }

        public void setContentType(String contentType)
        {
            this.contentType = contentType;
        }

        public void setUserAgent(String userAgent)
        {
            this.userAgent = userAgent;
        }

        public void setBody(String body)
        {
            this.body = body;
        }
    }


    /**
     * Callback that receives the result of a request.
     *
     * @param <T> class of the result
     * @param <E> class of the error
     */
    interface Callback2<T, E>
    {
        /**
         * Called with the result of a request.
         *
         * @param result    the result of the execution
         */
        void onResult(Result2<T, E> result);
    }

    /**
     * Result of a request: a success flag, a value and an error.
     *
     * @param <T> the result type class
     * @param <E> the error response type class
     */
    class Result2<T, E>
    {
        /**
         * The constructor does not check these fields against each other. success may come with
         * any value or error, and either may be null, so read isSuccess instead of testing for
         * nulls.
         */
        public final boolean success;
        public final T value;
        public final E error;


        /**
         * Create a new instance of the result.
         *
         * @param success    whether the call was successful or not.
         * @param value      the data value.
         * @param error      the error response.
         */
        public Result2(final boolean success, final T value, final E error)
        {
            this.success = success;
            this.value = value;
            this.error = error;
        }


        /**
         * The error response after running the request.
         *
         * @return the error response.
         */
        public E getError()
        {
            return error;
        }

        /**
         * The result value after running the request.
         *
         * @return the value.
         */
        public T getValue()
        {
            return value;
        }

        /**
         * Whether the request was successful or not.
         *
         * @return whether the request was successful or not.
         */
        public boolean isSuccess()
        {
            return success;
        }

    }




}
