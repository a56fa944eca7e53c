/*
 * Supplies b_2 with a parameter string of "key=" from bg.f on the stored context plus "&userid="
 * with the given id, and a path of i.c() plus "/nearby/data/delete"; a(...) ignores the response
 * and yields 0.
 */
package com.amap.api.services.a;

import android.content.Context;

public class u extends b_2 {
   private Context i_3;
   private String j;

   @Override
   protected Object a(String response) {
      return this.e(response);
   }

   public u(Context context, String userId) {
      super(context, userId);
      this.i_3 = context;
      this.j = userId;
   }

   @Override
   protected String g() {
      StringBuffer buffer = new StringBuffer();
      buffer.append("key=").append(bg.f(this.i_3));
      buffer.append("&userid=").append(this.j);
      return buffer.toString();
   }

   protected Integer e(String response) {
      return Integer.valueOf(0);
   }

   @Override
   public String i() {
      return i.c() + "/nearby/data/delete";
   }
}
