/*
 * Holds one QuestionModel, exposed read-only as questionModel.
 */
package com.melranix.pddresmi.test

import com.melranix.pddresmi.core.models.QuestionModel

class QuestionModelWrapper(val questionModel: QuestionModel)
