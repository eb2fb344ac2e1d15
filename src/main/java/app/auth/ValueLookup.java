package app.auth;

/**
 * Maps a zero-based index to its one-based value; any other input maps to 1.
 */
public final class ValueLookup
{
  public static int findMatchingValue( int enumValue )
  {
    // For example, 0 gives 1 and 4 gives 5, while 5 or -1 also gives 1.
    for( int mappedValue : new int[] {  1,2,3,4,5 } )
    {
      if( (mappedValue - 1) == enumValue )
      {
        return mappedValue;
      }
    }
    return 1;
  }
}
