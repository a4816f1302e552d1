/*
 * Gson-mapped envelope of a server reply: a numeric code, an optional typed payload, and message
 * and status strings that stay empty rather than null when the JSON omits them.
 */
package app.config.online;

import com.google.gson.annotations.SerializedName;

public final class ApiResponse<T> {
   @SerializedName(
      "code"
   )
   public int code;
   @SerializedName(
      "data"
   )
   public T data;
   @SerializedName(
      "message"
   )
   public String message = "";
   @SerializedName(
      "status"
   )
   public String status = "";

   public ApiResponse() {
   }

   public ApiResponse(int code, String message) {
      this.code = code;
      this.message = message;
   }

   public ApiResponse(int code, String message, T data) {
      this(code, message);
      this.data = data;
   }

   /** Code 0 is success. */
   public boolean isSuccess() {
      return code == 0;
   }
}
