/*
 * Names TitleTicketType40Data as the type argument of a ParameterizedTypeToken subclass.
 */
package unnamed

import com.library.zomato.uikit.snippets.type40.TitleTicketType40Data

class TitleTicketType40TypeToken : ParameterizedTypeToken<TitleTicketType40Data>()
