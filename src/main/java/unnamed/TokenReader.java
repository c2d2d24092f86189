/*
 * Splits text on a fixed delimiter string and returns an empty token between adjacent delimiters.
 */
package unnamed;

public class TokenReader {
   protected final String text;
   protected int position;
   protected final String delimiter;

   public TokenReader(String text, String delimiter) {
      this.position = 0;
      this.text = text;
      this.delimiter = delimiter;
   }

   public boolean hasMoreTokens() {
      // The end mark is length plus one, so "a," gives "a" and then "", and empty text gives one
      // empty token.
      return this.position < this.text.length() + 1;
   }

   public String nextToken() {
      int found = this.text.indexOf(this.delimiter, this.position);
      if(found < 0) {
         String rest = this.text.substring(this.position);
         this.position = this.text.length() + 1;
         return rest;
      } else {
         String token = this.text.substring(this.position, found);
         this.position = found + this.delimiter.length();
         return token;
      }
   }
}
